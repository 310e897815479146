/*
 * Binds a HistoryViewModel and a MultiTypeAdapter to a list screen made of an included header, a
 * BindableRecyclerView and an included footer. setVariable and the LiveData change callbacks each
 * set bits in dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-attaches observers to the model's emptyMessage and entries LiveData, and updates only the
 * views whose bits are set. The included header and footer bindings are invalidated, executed,
 * checked for pending work and given the lifecycle owner together with this binding, so the screen
 * always updates as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.bmi.MultiTypeAdapter;
import app.fasting.viewmodel3.HistoryViewModel;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class ListSectionBinding extends ListScreenBinding {
    // The base class holds these under other names.
    private final BaseTextBinding baseComposeHeader = includedHeader;
    private final ProgressBarBinding baseComposeFooter = includedFooter;
    private final BindableRecyclerView baseRecyclerList = recyclerList;


  /**
   * Four binding slots. Slot 0, the root, includes two layouts that fill slots 2 and 3, and the
   * constructor reads those as the footer and the header.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Bits: 0x1 header, 0x2 emptyMessage, 0x4 footer, 0x8 entries, 0x10 adapterModel, 0x20
   * presenter, 0x80 full invalidation.
   */
  public long dirtyFlags;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 3}, new int[]{2131558770, 2131558769});
  }

  public ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout baseRootLayout,
      BaseTextBinding baseComposeHeader,
      BindableRecyclerView baseRecyclerList,
      ProgressBarBinding baseComposeFooter) {
    super(bindingComponent, root, baseRootLayout, baseComposeHeader, baseRecyclerList, baseComposeFooter);
  }

    public ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included header, slot 1 the recycler list and slot 2 the included
        // footer.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseTextBinding) bindings[3], (BindableRecyclerView) bindings[1], (ProgressBarBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the view
      // updates sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HistoryViewModel adapterModel = this.adapterModel;
    MutableLiveData<String> emptyMessage = null;
    String androidxDatabindingViewDataBindingSafeUnboxEmptyMessageGetValue = null;
    List<MultiTypeAdapter.TypeItem> entriesGetValue = null;
    MultiTypeAdapter presenter = this.presenter;
    MutableLiveData<List<MultiTypeAdapter.TypeItem>> entries = null;

    // 154 is 0x80, 0x10, 0x08 and 0x02 combined, so the model is read only when a full refresh, a
    // new model or a change to either LiveData is pending.
    if ((dirtyFlags & 154L) != 0) {


      if ((dirtyFlags & 146L) != 0) {

        if (adapterModel != null) {
          // read adapterModel.emptyMessage
          emptyMessage = adapterModel.emptyMessage;
        }
        // Field id 1 ties this observer to case 1 of onFieldChange and moves the observer to the
        // current emptyMessage LiveData.
        updateLiveDataRegistration(1, emptyMessage);


        if (emptyMessage != null) {
          // read adapterModel.emptyMessage.getValue()
          androidxDatabindingViewDataBindingSafeUnboxEmptyMessageGetValue = emptyMessage.getValue();
        }
      }
      if ((dirtyFlags & 152L) != 0) {


        if (adapterModel != null) {
          // read adapterModel.entries
          entries = adapterModel.entries;
        }
        updateLiveDataRegistration(3, entries);


        if (entries != null) {
          // read adapterModel.entries.getValue()
          entriesGetValue = entries.getValue();
        }
      }
    }
    // 146 is 0x80, 0x10 and 0x02. For example, setting a new adapterModel sets 0x10, which
    // refreshes the title here and the list data below but leaves the adapter in place, because
    // mask 160 needs 0x20 or 0x80.
    if ((dirtyFlags & 146L) != 0) {

      this.baseComposeHeader.setTitle(androidxDatabindingViewDataBindingSafeUnboxEmptyMessageGetValue);
    }
    if ((dirtyFlags & 160L) != 0) {

      ViewBindingAdaptersKt.setAdapter(this.baseRecyclerList, presenter);
    }
    if ((dirtyFlags & 152L) != 0) {

      this.baseRecyclerList.setViewData(entriesGetValue);
    }
    // The included bindings run after setTitle so the new title reaches the header views in this
    // same pass.
    executeBindingsOn(baseComposeFooter);
    executeBindingsOn(baseComposeHeader);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in either included binding also counts as pending for this screen.
    if (baseComposeFooter.hasPendingBindings()) {
      return true;
    }
    if (baseComposeHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x80 appears in every mask in executeBindings, so a full invalidation refreshes every
      // view.
      dirtyFlags = 128;
    }
    baseComposeFooter.invalidateAll();
    baseComposeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id n corresponds to dirty bit 1 << n: 0 gives 0x1 for the header, 1 gives
    // 0x2 for emptyMessage, 2 gives 0x4 for the footer and 3 gives 0x8 for entries.
    switch (localFieldId) {
      case 0 :
        return onChangeBaseComposeHeader((BaseTextBinding) object, fieldId);
      case 1 :
        return onChangeAdapterModelEmptyMessage((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeBaseComposeFooter((ProgressBarBinding) object, fieldId);
      case 3 :
        return onChangeAdapterModelEntries((MutableLiveData<java.util.List<MultiTypeAdapter.TypeItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseComposeFooter(ProgressBarBinding BaseComposeFooter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdapterModelEmptyMessage(MutableLiveData<java.lang.String> AdapterModelEmptyMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseComposeHeader(BaseTextBinding BaseComposeHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdapterModelEntries(MutableLiveData<java.util.List<MultiTypeAdapter.TypeItem>> AdapterModelEntries, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;

      }
      return true;

    } else { return false; }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 37 is the HistoryViewModel and sets bit 0x10. Variable id 1 is the adapter and
      // sets bit 0x20.
      if (37 == variableId) {
        this.adapterModel = (HistoryViewModel) variable;
        synchronized(this) {
          dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(37);
        requestRebind();
      }
      else if (1 == variableId) {
        this.presenter = (MultiTypeAdapter) variable;
        synchronized(this) {
          dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(1);
        requestRebind();
      }
      else if (4 == variableId) {
        // accepted but not bound to any view
        java.lang.String title = (java.lang.String) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The LiveData observers need a lifecycle owner, so the same owner is passed to both included
    // bindings.
    super.setLifecycleOwner(lifecycleOwner);
    this.baseComposeFooter.setLifecycleOwner(lifecycleOwner);
    this.baseComposeHeader.setLifecycleOwner(lifecycleOwner);
  }

}
