/*
 * A texture-backed game view that owns the drawing thread and the current screen size. A screen
 * object is built on the first layout, and again whenever the surface appears or is resized; each
 * time it is passed to onScreenChanged. When the surface becomes available, a fresh drawing thread
 * starts. A resize stops that thread and replaces it, and destroying the surface stops it. The
 * thread calls onPreDraw and then onDoDraw for every frame.
 */
package de.mineto.app.components.easter_campaign.game.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import androidx.core.view.ViewCompat
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen

abstract class GameView(context: Context, attributes: AttributeSet? = null)
    : TextureView(context, attributes), TextureView.SurfaceTextureListener {

    private var screen: Screen? = null

    private val canvasProvider = object : GameCanvasProvider {
        // Throws if no canvas is available; the game thread catches and logs the exception and
        // skips that frame.
        override fun lockCanvas(): Canvas = this@GameView.lockCanvas()!!

        override fun unlockCanvasAndPost(canvas: Canvas) {
            this@GameView.unlockCanvasAndPost(canvas)
        }
    }
    private var thread: GameThread? = null

    init {
        surfaceTextureListener = this
        // If layout has already happened, the size is known now; otherwise the screen is built in
        // the first layout callback.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            if (screen == null) {
                val scene = Screen(width, height)
                screen = scene
                onScreenChanged(scene)
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so that the screen is built at most once from layout.
                    view.removeOnLayoutChangeListener(this)
                    if (screen == null) {
                        val scene = Screen(width, height)
                        screen = scene
                        onScreenChanged(scene)
                    }
                }

            })
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val scene = Screen(width, height)
        screen = scene
        onScreenChanged(scene)

        // A new thread is created each time because a finished thread cannot be started again.
        thread = GameThread(canvasProvider, this)
        thread?.running = true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // The running thread is stopped while the screen is replaced, then a new one is started.
        thread?.running = false
        val scene = Screen(width, height)
        screen = scene
        onScreenChanged(scene)
        thread = GameThread(canvasProvider, this)
        thread?.running = true
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        thread?.running = false
        thread = null
        // Returning true lets the view release the surface texture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
    abstract fun onScreenChanged(screen: Screen)
    abstract fun onPreDraw()
    abstract fun onDoDraw(canvas: Canvas)
}
