// Stands in for EasyFloat (princekin-f), which no registry serves: a float view laid over the current activity,
// found again by its tag, placed at a given spot, draggable, settling at a side edge, with a drag-end callback.
// Kotlin, because the app's Kotlin caller configures callbacks with a receiver lambda (registerCallback { dragEnd { } }).
package com.lzf.easyfloat

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * Keeps each shown float view in a map keyed by tag and adds it to the activity's decor view at
 * the set position. The entry is dropped when the view detaches, and show() does nothing for a tag
 * already in the map. At the end of a drag with RESULT_HORIZONTAL, the view jumps at once to the
 * side its centre is nearer: a 100-wide view at x 300 in a 1080-wide parent has its centre at 350,
 * which is under 540, so it goes to x 0.
 */
class EasyFloat {
    companion object {
        private val shown = HashMap<String, View>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun isShow(tag: String?): Boolean = shown.containsKey(tag)

        @JvmStatic
        fun updateFloat(tag: String?, x: Int, y: Int) {
            shown[tag]?.let {
                it.x = x.toFloat()
                it.y = y.toFloat()
            }
        }
    }

    class Callbacks {
        internal var dragEnd: ((View) -> Unit)? = null

        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }
    }

    class Builder(val activity: Activity) {
        private var tag: String = activity.localClassName
        private var x = 0
        private var y = 0
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var dragEnable = true
        private var sidePattern = SidePattern.DEFAULT
        private val callbacks = Callbacks()

        fun setTag(tag: String) = apply { this.tag = tag }

        fun setLocation(x: Int, y: Int) = apply {
            this.x = x
            this.y = y
        }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            if (shown.containsKey(tag)) return
            val parent = activity.window.decorView as ViewGroup
            val view = LayoutInflater.from(activity).inflate(layoutId, parent, false)
            parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            view.x = x.toFloat()
            view.y = y.toFloat()
            val key = tag
            shown[key] = view
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    if (shown[key] === v) shown.remove(key)
                }
            })
            if (dragEnable) view.setOnTouchListener(DragListener(parent))
            invokeView?.invoke(view)
        }

        private inner class DragListener(private val parent: ViewGroup) : View.OnTouchListener {
            private val slop = ViewConfiguration.get(activity).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startX = 0f
            private var startY = 0f
            private var dragging = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        startX = v.x
                        startY = v.y
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                            dragging = true
                            v.x = (startX + dx).coerceIn(0f, (parent.width - v.width).coerceAtLeast(0).toFloat())
                            v.y = (startY + dy).coerceIn(0f, (parent.height - v.height).coerceAtLeast(0).toFloat())
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!dragging) {
                            v.performClick()
                        } else {
                            if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                                v.x = if (v.x + v.width / 2 < parent.width / 2) 0f else (parent.width - v.width).toFloat()
                            }
                            callbacks.dragEnd?.invoke(v)
                        }
                    }
                }
                return true
            }
        }
    }
}
