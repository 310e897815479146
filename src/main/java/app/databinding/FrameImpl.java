/*
 * Draws a status tile in which the frame's background and two image views follow the available,
 * highlighted and iconUrl values of the bound status. setVariable stores the status and marks it
 * dirty, invalidateAll marks everything dirty, and both request a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and, if either bit was set, pushes the derived
 * background, visibilities and icon into the views. A null status is bound like one that is
 * neither available nor highlighted.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import model.ContentHolder;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class FrameImpl extends FrameBinding2  {
  /**
   * Starts at -1, so hasPendingBindings is true even before invalidateAll runs; bit 0x1 marks a
   * new status and bit 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final AppCompatImageView mboundView1;
  @NonNull
  public final AppCompatImageView mboundView2;

  public FrameImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled from the views' binding tags because no id table is passed: slot 0 is
    // the frame, and slots 1 and 2 are the two image views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private FrameImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[0]
        );
    this.frame.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      this.mStatus = (ContentHolder) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Notifies observers of this binding that property 15 changed before the rebind is
      // scheduled.
      notifyPropertyChanged(15);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing the flags under the lock means a setVariable that arrives during
          // the rest of this method sets fresh bits and schedules another pass, so the change is
          // not lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ContentHolder status = mStatus;
      long statusDirty = dirtyFlags & 0x3L;
      Drawable statusBackground = null;
      boolean showAvailableBackground = false;
      boolean statusAvailable;
      String statusIconUrl;
      int statusAvailableViewVISIBLEViewGONE;
      boolean notStatusHighlighted;
      int statusHighlightedViewINVISIBLEViewVISIBLE;

      if (statusDirty != 0) {
        boolean statusHighlighted;
        if (status != null) {
          statusAvailable = status.available;
          statusIconUrl = status.iconUrl;
          statusHighlighted = status.highlighted;
        }
        else {
          // A null status yields no icon url, and both flags are false.
          statusIconUrl = null;
          statusHighlighted = false;
          statusAvailable = false;
        }
        if (statusDirty != 0) {
          if (statusAvailable) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (statusHighlighted) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        // Example: available true and highlighted false make mboundView2 VISIBLE and mboundView1
        // VISIBLE. Highlighted true makes mboundView1 INVISIBLE, which keeps its space in the
        // layout, while GONE on mboundView2 removes that view's space.
        statusAvailableViewVISIBLEViewGONE = statusAvailable ? View.VISIBLE : View.GONE;
        notStatusHighlighted = !statusHighlighted;
        statusHighlightedViewINVISIBLEViewVISIBLE = statusHighlighted ? View.INVISIBLE : View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
          if (notStatusHighlighted) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
      }
      else {
        statusIconUrl = null;
        // These defaults are never applied, because the view updates below also require bit 0x1 or
        // 0x2.
        statusAvailableViewVISIBLEViewGONE = 0;
        statusAvailable = false;
        notStatusHighlighted = false;
        statusHighlightedViewINVISIBLEViewVISIBLE = 0;
      }

      long backgroundDirty = dirtyFlags & 0x3L;
      if (backgroundDirty != 0) {
          // The available background is used only while the status is not highlighted
          if (notStatusHighlighted) {
              // So available true with highlighted false picks the first drawable, and every other
              // combination, including a null status, picks the second.
              showAvailableBackground = statusAvailable;
          }
          if (backgroundDirty != 0) {
              if (showAvailableBackground) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
          }
          statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frame.getContext(),
              showAvailableBackground ? 2131231049 : 2131231058);
      }
      if ((dirtyFlags & 0x3L) != 0) {
          this.frame.setBackground(statusBackground);
          this.mboundView1.setVisibility(statusHighlightedViewINVISIBLEViewVISIBLE);
          // Loads the status icon url into mboundView1 and passes a drawable resource id as the
          // third argument.
          ViewBindingAdaptersKt.loadImageUrl(this.mboundView1, statusIconUrl, 2131231295);
          this.mboundView2.setVisibility(statusAvailableViewVISIBLEViewGONE);
      }
  }
}
