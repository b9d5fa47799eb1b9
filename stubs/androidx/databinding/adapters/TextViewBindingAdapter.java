// Stands in for androidx.databinding:databinding-adapters (not served).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    // A Spanned text with the same characters but other spans is skipped here, while the library
    // sets it.
    if (text == null ? old.length() == 0 : TextUtils.equals(text, old)) {
      return;
    }
    view.setText(text);
  }
}
