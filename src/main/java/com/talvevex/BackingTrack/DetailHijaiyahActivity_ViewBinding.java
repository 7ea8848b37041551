/*
 * Connects each view field of DetailHijaiyahActivity to the matching view in its layout, and
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor looks up every id in the given source view. A view
 * that is missing or of the wrong type causes an error naming the field.
 */
package com.talvevex.BackingTrack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailHijaiyahActivity_ViewBinding implements Unbinder {
  private DetailHijaiyahActivity target;

  @UiThread
  public DetailHijaiyahActivity_ViewBinding(DetailHijaiyahActivity target) {
    // Delegates with the window's root view, so every view in the whole activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailHijaiyahActivity_ViewBinding(DetailHijaiyahActivity target, View source) {
    this.target = target;

    target.txtDurasi = Utils.findRequiredViewAsType(source, R.id.txtDurasi, "field 'txtDurasi'", TextView.class);
    target.txtCurrentDurasi = Utils.findRequiredViewAsType(source, R.id.txtCurrentDurasi, "field 'txtCurrentDurasi'", TextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButton'", ImageButton.class);
    target.txt_nama_huruf = Utils.findRequiredViewAsType(source, R.id.txt_nama_huruf, "field 'txt_nama_huruf'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sb'", SeekBar.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.weblirik, "field 'wv'", WebView.class);
    target.btn_prev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btn_prev'", ImageButton.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailHijaiyahActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.txtDurasi = null;
    target.txtCurrentDurasi = null;
    target.imageButton = null;
    target.txt_nama_huruf = null;
    target.sb = null;
    target.wv = null;
    target.btn_prev = null;
    target.btn_next = null;
  }
}
