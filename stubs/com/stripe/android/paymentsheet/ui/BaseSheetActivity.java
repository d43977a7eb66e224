// Billing stand-in for the payment sheet, not rebuilt: a click closes the sheet unpaid.
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

public class BaseSheetActivity extends Activity {

  public static void G(BaseSheetActivity activity, View view) {
    activity.setResult(RESULT_CANCELED);
    activity.finish();
  }
}
