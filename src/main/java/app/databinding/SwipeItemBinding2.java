/*
 * Binds a swipeable list row to a BadgeModel, setting its icon, texts, marker, status label and
 * extra container from the model's flags in one pass. setVariable stores the model and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings touches the views only when one of those two bits
 * is set. During that pass several large masks are OR-ed into the local copy of the flags. Most of
 * their bits only record which branch was taken, but two of them decide whether the background
 * depends on the last-row flag and whether the header flag is read.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.model.BadgeModel;
import com.daimajia.swipe.SwipeLayout;

public final class SwipeItemBinding2 extends SwipeItemBinding {
	/**
	 * Maps the ids of views found by id rather than by tag to slots 12 to 20.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(2131364580, 12);
		sViewsWithIds.put(2131362710, 13);
		sViewsWithIds.put(2131362929, 14);
		sViewsWithIds.put(2131361996, 15);
		sViewsWithIds.put(2131362922, 16);
		sViewsWithIds.put(2131362371, 17);
		sViewsWithIds.put(2131365150, 18);
		sViewsWithIds.put(2131362916, 19);
		sViewsWithIds.put(2131362935, 20);
	}
	
	/**
	 * Slot 10 is not handed to the base constructor, so this class keeps it itself; its visibility
	 * follows the highlighted flag.
	 */
	@NonNull
	public final View rootView;
	
	/**
	 * Bit 1 means a new model and bit 2 means a full invalidation; executeBindings reads both
	 * together as mask 3.
	 */
	public long mDirtyFlags = -1L;
	
	public SwipeItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		// There are twenty-one slots and no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
	}
	
	private SwipeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (FrameLayout) bindings[15], (ImageView) bindings[7], (View) bindings[17],
				(View) bindings[5], (View) bindings[4], (TextView) bindings[6], (View) bindings[3],
				(TextView) bindings[9], (TextView) bindings[8], (ConstraintLayout) bindings[16],
				(SwipeLayout) bindings[14], (AppCompatImageView) bindings[1], (TextView) bindings[2],
				(TextView) bindings[18], (LinearLayout) bindings[11]);
		this.iconView.setTag(null);
		this.highlightMarker.setTag(null);
		this.markerBackground.setTag(null);
		this.captionText.setTag(null);
		this.markerView.setTag(null);
		this.titleText.setTag(null);
		this.detailText.setTag(null);
		this.statusIcon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Slot 10 has no entry in the id map, so mapBindings found it through its tag.
		this.rootView = (View) bindings[10];
		this.rootView.setTag(null);
		this.statusLabel.setTag(null);
		this.extraContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean z = true;
		// Only id 15 is accepted. The model may be null, which executeBindings treats as every
		// flag false and every text null.
		if (15 == variableId) {
			this.viewModel = (BadgeModel) variable;
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(15);
			requestRebind();
		} else {
			z = false;
		}
		return z;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		BadgeModel viewModel = this.viewModel;
		// A new model and a full invalidation take the same path, so every view below is rewritten
		// together.
		long modelChanged = dirtyFlags & 3L;
		CharSequence detail;
		boolean markerVisible;
		String title;
		String caption;
		String statusText;
		boolean highlighted;
		Drawable statusIconDrawable;
		int extraVisibility;
		Drawable iconDrawable;
		int markerVisibility;
		int overlayVisibility;
		int captionVisibility;
		if (modelChanged != 0L) {
			boolean statusOn;
			boolean extraVisible;
			boolean iconAlternate;
			if (viewModel != null) {
				// the food row's model under the names this binding reads: the highlighted name, the serving text,
				// the add/check icon, the "view more" row, the first row's header, and the last row's ending
				detail = viewModel.getName();
				statusOn = viewModel.getShowDivider();
				extraVisible = viewModel.getShowMore();
				iconAlternate = viewModel.getChecked();
				markerVisible = viewModel.isFirst();
				title = viewModel.getAmountText();
				// With a model present the caption is the empty string, so the length check below
				// yields no caption and captionText is set to 8.
				caption = "";
				statusText = viewModel.getHeaderText();
				highlighted = viewModel.isLast();
			} else {
				statusText = null;
				highlighted = false;
				title = null;
				caption = null;
				extraVisible = false;
				iconAlternate = false;
				markerVisible = false;
				detail = null;
				statusOn = false;
			}
			if (modelChanged != 0L) {
				// These ORs change only the local copy of the flags and never reach mDirtyFlags.
				dirtyFlags |= statusOn ? 2097152L : 1048576L;
			}
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= extraVisible ? 512L : 256L;
			}
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= iconAlternate ? 32768L : 16384L;
			}
			if ((dirtyFlags & 3L) != 0L) {
				// When markerVisible is false, the mask includes 0x40, so the 0x40 check below
				// picks the background from the highlighted flag. When it is true, the mask
				// includes 0x80000, so the header flag is read from the model instead.
				dirtyFlags |= markerVisible ? 34080896L : 17040448L;
			}
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= highlighted ? 8L : 4L;
			}
			if ((dirtyFlags & 0x40L) != 0L) {
				dirtyFlags |= highlighted ? 134217728L : 67108864L;
			}
			// Each drawable is looked up with the context of the view it will go into.
			statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), statusOn ? 2131232285 : 2131232281);
			// 0 is View.VISIBLE and 8 is View.GONE, so a false flag removes the view from the
			// layout rather than only hiding it.
			extraVisibility = extraVisible ? 0 : 8;
			Context context;
			int iconRes;
			if (iconAlternate) {
				context = this.iconView.getContext();
				iconRes = 2131231590;
			} else {
				context = this.iconView.getContext();
				iconRes = 2131231478;
			}
			iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
			markerVisibility = markerVisible ? 0 : 8;
			// This one is inverted: a highlighted row hides rootView.
			overlayVisibility = highlighted ? 8 : 0;
			int hasCaption;
			if ((caption != null ? caption.length() : 0) > 0) {
				hasCaption = 1;
			} else {
				hasCaption = 0;
			}
			if ((dirtyFlags & 3L) != 0L) {
				dirtyFlags |= hasCaption != 0 ? 8192L : 4096L;
			}
			captionVisibility = hasCaption != 0 ? 0 : 8;
		} else {
			statusText = null;
			highlighted = false;
			statusIconDrawable = null;
			title = null;
			caption = null;
			extraVisibility = 0;
			iconDrawable = null;
			markerVisible = false;
			detail = null;
			markerVisibility = 0;
			overlayVisibility = 0;
			captionVisibility = 0;
		}
		boolean statusVisible;
		// Bit 0x80000 is set only on the markerVisible path, so getShowHeader is read only for
		// such rows. For example, a row whose isFirst is false leaves statusVisible false.
		if ((dirtyFlags & 0x80000L) != 0L && viewModel != null) {
			statusVisible = viewModel.getShowHeader();
		} else {
			statusVisible = false;
		}
		long modelChanged2 = dirtyFlags & 3L;
		int highlightVisibility;
		int backgroundVisibility;
		if (modelChanged2 != 0L) {
			// the highlight marker replaces the background only when both flags are set
			boolean markedAndHighlighted;
			if (markerVisible) {
				markedAndHighlighted = highlighted;
			} else {
				markedAndHighlighted = false;
			}
			if (modelChanged2 != 0L) {
				dirtyFlags |= markedAndHighlighted ? 131104L : 65552L;
			}
			highlightVisibility = markedAndHighlighted ? 0 : 8;
			backgroundVisibility = markedAndHighlighted ? 8 : 0;
		} else {
			highlightVisibility = 0;
			backgroundVisibility = 0;
		}
		Drawable background;
		// This is reached only when markerVisible is false; the highlighted flag then picks
		// between two backgrounds.
		if ((dirtyFlags & 0x40L) != 0L) {
			Context context;
			int backgroundRes;
			if (highlighted) {
				context = this.markerBackground.getContext();
				backgroundRes = 2131232328;
			} else {
				context = this.markerBackground.getContext();
				backgroundRes = 2131232322;
			}
			background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
		} else {
			background = null;
		}
		long modelChanged3 = dirtyFlags & 3L;
		int statusVisibility;
		if (modelChanged3 != 0L) {
			// A marked row overrides the earlier pick with one fixed drawable, so its background
			// no longer depends on highlighted.
			if (markerVisible) {
				background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.markerBackground.getContext(), 2131232329);
			}
			// The status icon and label show only when the marker is visible and the header flag
			// is set; both share statusVisibility.
			if (!markerVisible) {
				statusVisible = false;
			}
			if (modelChanged3 != 0L) {
				dirtyFlags |= statusVisible ? 8388608L : 4194304L;
			}
			statusVisibility = statusVisible ? 0 : 8;
		} else {
			background = null;
			statusVisibility = 0;
		}
		// Every view write sits behind this one mask, so a pass without bit 1 or 2 changes nothing
		// on screen. Example: with a null model after invalidateAll, every text is null.
		// captionText, markerView, highlightMarker, extraContainer, statusIcon and statusLabel are
		// GONE, while rootView and markerBackground stay visible, the latter with the
		// non-highlighted background.
		if ((dirtyFlags & 3L) != 0L) {
			this.iconView.setImageDrawable(iconDrawable);
			this.highlightMarker.setVisibility(highlightVisibility);
			this.markerBackground.setBackground(background);
			this.markerBackground.setVisibility(backgroundVisibility);
			TextViewBindingAdapter.setText(this.captionText, caption);
			this.captionText.setVisibility(captionVisibility);
			this.markerView.setVisibility(markerVisibility);
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.detailText, detail);
			this.statusIcon.setImageDrawable(statusIconDrawable);
			this.statusIcon.setVisibility(statusVisibility);
			this.rootView.setVisibility(overlayVisibility);
			TextViewBindingAdapter.setText(this.statusLabel, statusText);
			this.statusLabel.setVisibility(statusVisibility);
			this.extraContainer.setVisibility(extraVisibility);
		}
	}
}
