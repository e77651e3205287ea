/*
 * Turns the accelerometer's x axis into a horizontal movement delta. The listener is registered in
 * resume and removed in pause. velocity holds the last reading outside a small dead zone, and
 * nextDelta and movingRight read it.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class HorizontalPositionCalculator(context: Context) : SensorEventListener {

    private var velocity = 0f
    val sensorManager: SensorManager
    val sensor: Sensor

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    val movingRight: Boolean
        get() = velocity > 0f

    fun nextDelta(): Float {
        // A velocity of 2 gives 2 × 10 / 4 = 5 per call.
        return velocity * moveDeltaStep / velocityQuantifier
    }

    fun resume() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun pause() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // not important
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The sign is flipped, so a positive velocity is what movingRight reports as moving right.
        val position = -event.values[0]
        // Readings within ±0.75 are ignored. velocity keeps the last stronger value and does not
        // fall back to zero.
        if (Math.abs(position) > 0.75f) {
            velocity = position
        }
    }

    private companion object {
        const val velocityQuantifier = 4f
        const val moveDeltaStep = 10f
    }
}
