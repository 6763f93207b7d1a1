package com.ixsalix.app.repository.models

data class Data(
    val Contraction: List<Contraction>,
    val TodoList: List<String>,
    val bumpSize: BumpSize,
    val kick: Kick,
    val pill: List<Pill>,
    val pressure: pressures,
    val notification: Boolean,
    val trimesterData: TrimesterData,
    val water: Water,
    val weight: Weight,
    val isPremiumUser:Boolean,
    val discount: Int=0,
    val water_intake: List<WaterIntake>,
    val weight_chart: List<WeightChart>,
    val bump_groth: List<BumpGroth>,
    val todos: List<Todo> = emptyList(),
)
