/*
 * Encodes the identifier with the ZXing Aztec writer, paints the bit matrix pixel by pixel into a
 * bitmap and returns that bitmap as PNG bytes.
 */
package de.mineto.app.utils.scancodes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.aztec.AztecWriter
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * @suppress
 */
class AztecCodeUtilsImpl @Inject constructor(
        val context: Context
) : AztecCodeUtils {

    override fun generateCode(id: String, width: Int, height: Int): ByteArray {
        val aztecWriter = AztecWriter()

        val matrix = aztecWriter.encode(id, BarcodeFormat.AZTEC, width, height)

        // RGB_565 has no alpha channel, which is enough for a two-colour image.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        // Set matrix bits become black and clear bits become white; the loops cover exactly width
        // by height pixels.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        // PNG is lossless, so the quality value 100 has no effect; the stream is closed after its
        // bytes are copied out.
        ByteArrayOutputStream().use { byteArrayOutputStream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            return byteArrayOutputStream.toByteArray()
        }
    }
}
