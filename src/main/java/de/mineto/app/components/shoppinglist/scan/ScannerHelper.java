/*
 * Static helpers for the scanner screen: two builders for dialogs created through DialogUtils, and
 * one conversion from a view's bounds to a Rect used as the scanner area.
 */
package de.mineto.app.components.shoppinglist.scan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import de.mineto.app.R;
import de.mineto.app.utils.DialogUtils;
import de.mineto.app.utils.Preconditions;

public final class ScannerHelper {
  private ScannerHelper() {}

  /**
   * The no-network dialog has only an OK button with no callback. cancelable(false) blocks closing
   * it with back or an outside touch, so OK is the only way out.
   */
  public static Dialog createNoNetworkDialog(Context context) {
    Preconditions.checkNotNull(context);
    return DialogUtils.dialogBuilder(context)
        .title(R.string.shopping_list_barcode_scanner_no_network_dialog_title)
        .content(R.string.shopping_list_barcode_scanner_no_network_dialog_text)
        .positiveText(android.R.string.ok)
        .cancelable(false)
        .build();
  }

  /**
   * The callback runs when the positive button is pressed. With cancelable(false), that button is
   * the only way to close the dialog.
   */
  public static Dialog createNoProductFoundDialog(
      Context context, MaterialDialog.SingleButtonCallback callback) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(callback);
    return DialogUtils.dialogBuilder(context)
        .title(R.string.shopping_list_barcode_scanner_not_found_dialog_title)
        .content(R.string.shopping_list_barcode_scanner_not_found_dialog_text)
        .positiveText(R.string.shopping_list_barcode_scanner_not_found_dialog_button)
        .onPositive(callback)
        .cancelable(false)
        .build();
  }

  /**
   * Uses the view's position relative to its parent, so the Rect is in parent coordinates and is
   * all zeros before layout. For example, left 40, top 200, width 300 and height 150 give Rect(40,
   * 200, 340, 350).
   */
  public static Rect createScannerAreaForSurfaceView(View view) {
    Preconditions.checkNotNull(view);
    return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }
}
