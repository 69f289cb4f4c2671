package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.valleno.tradex.R;

import app.binding.BindingAdapters;

/**
 * Bullet row built on TextPairBinding. It passes slot 2 (the bullet) and then slot 1 to that
 * constructor.
 */
public final class BulletPointBindingImpl extends TextPairBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bullet_point, 2);
  }
  public long mDirtyFlags = -1L;

  public BulletPointBindingImpl(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.p(root, 3, sViewsWithIds));
  }
  private BulletPointBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.detailView.setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only this start bit is ever set. Bit 0x1 of the 0x3 mask is never set here, so the detail
      // text is written once, on the first pass.
      mDirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void k() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Always null; nothing in this class supplies a detail value.
      BindingAdapters.setText(this.detailView, null);
    }
  }
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // No source is watched, so no outside change marks this binding dirty.
    return false;
  }
}
