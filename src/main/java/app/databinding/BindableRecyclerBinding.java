package app.databinding;

import android.view.View;

import androidx.databinding.f_2;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;

import dayview.DayViewModel;

public final class BindableRecyclerBinding extends RecyclerBinding3 {

    public long dirtyFlags;

    public BindableRecyclerBinding(f_2 bindingComponent, View root, BindableRecyclerView bindableRecyclerView) {
        super(bindingComponent, root, bindableRecyclerView);
    }

    @Override
    public final void e() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DayViewModel viewModel2 = this.viewModel;
        ArrayList viewData = ((3L & dirtyFlag) == 0 || viewModel2 == null) ? null : viewModel2.items;
        if ((dirtyFlag & 3L) != 0) {
            recyclerView.setViewData(viewData);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean B(int variableId, Object variable) {
        if (25 != variableId) {
            return false;
        }
        this.viewModel = (DayViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(25);
        s();
        return true;
    }
}
