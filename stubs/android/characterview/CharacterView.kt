// Stand-in for the 3D character renderer, which is not rebuilt here. It shows the character's
// texture flat, framed in the chosen body shape.
package characterview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.view.View

enum class BodyShape(val widthShare: Float, val cornerShare: Float) {
    Man(0.7f, 0.05f),
    Woman(0.55f, 0.2f),
    Rocky(0.9f, 0f),
    Rounded(0.8f, 0.5f)
}

class CharacterView(context: Context) : View(context) {

    var texture: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var bodyShape: BodyShape = BodyShape.Man
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val bitmap = texture ?: return
        val side = minOf(width, height).toFloat()
        val frameWidth = side * bodyShape.widthShare
        val frame = RectF((width - frameWidth) / 2, (height - side) / 2, (width + frameWidth) / 2, (height + side) / 2)
        val corner = frameWidth * bodyShape.cornerShare
        canvas.save()
        canvas.clipPath(Path().apply { addRoundRect(frame, corner, corner, Path.Direction.CW) })
        canvas.drawBitmap(bitmap, null, frame, null)
        canvas.restore()
    }
}
