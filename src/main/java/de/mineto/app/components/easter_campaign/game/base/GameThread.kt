/*
 * Runs the drawing loop on its own thread, aiming for about 60 frames a second. Each pass locks a
 * canvas from the provider and lets the view update and draw while holding the provider's lock. It
 * then posts the canvas and sleeps off the rest of the frame time. Setting the running flag to
 * true starts the thread; clearing it ends the loop and waits for the thread to finish.
 */
package de.mineto.app.components.easter_campaign.game.base

import android.graphics.Canvas

class GameThread(
    private val canvasProvider: GameCanvasProvider,
    private val gameView: GameView
) : Thread("GameThread") {

    private val targetFPS = 60
    private var canvas: Canvas? = null

    @Volatile
    var running: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (running) start() else {
                try {
                    join()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    override fun run() {
        // 1000 / 60 = 16.67 ms, truncated to a frame budget of 16 ms.
        val targetTime = (1000 / targetFPS.toFloat()).toLong()
        while (running) {
            val startTime = System.nanoTime()
            drawFrame()
            val waitTime = targetTime - (System.nanoTime() - startTime) / 1000000
            try {
                if (waitTime in 1..16) {
                    sleep(waitTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared so that a failed lock on the next frame cannot post a stale canvas.
                canvas = null
            }
        }
    }

    private fun drawFrame() {
        try {
            canvas = canvasProvider.lockCanvas()
            synchronized(canvasProvider) {
                canvas?.let {
                    gameView.onPreDraw()
                    gameView.onDoDraw(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            unlockAndPost()
        }
    }

    private fun unlockAndPost() {
        val c = canvas ?: return
        try {
            canvasProvider.unlockCanvasAndPost(c)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
