package com.ixsalix.app.views.adapters
