#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AAR dependencies (their classes onto the class path)
# and compiles src/main/res with the AARs' resources through Debian's aapt into target/resources.ap_,
# writing the R classes of the app and of each library package that needs one.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # $1: folder of .aar files, $2: class output folder
  for aar in "$T/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$1/$(basename "$aar" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    rm -f "$2"/module-info.class "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    if [ -d "$d/res" ]; then # what aapt v1 cannot read in newer library resources
      grep -rlZ --include='*.xml' -e '<id name=' -e 'format=' -e '"@id/' -e '%</dimen>' "$d/res" | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' || true
      find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g' || true
    fi
  done
}
unpack main $T/classes
unpack test $T/test-classes
RES=() PKGS=()
USED=$(grep -rhoaE '[A-Za-z0-9_/]+/R\$[a-z]+' $T/classes | sed 's#/R\$.*##' | sort -u)
for d in $T/aar/main/*/; do
  [ -d "$d/res" ] || continue
  RES+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if grep -qx "${pkg//./\/}" <<<"$USED"; then PKGS+=("$pkg"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]:-}")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r ${EXTRA:+--extra-packages "$EXTRA"} -F $T/resources.ap_
A=$(pwd)/$T
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$A/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.ixsalix.app
EOF
