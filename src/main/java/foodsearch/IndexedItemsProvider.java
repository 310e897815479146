/*
 * On each invoke, supplies one of two results chosen by constructor. Kind 0, from the view-model
 * constructor, gives a list of ColorTheme built from a string array resource. Kind 1, from the
 * no-arg constructor, gives a new Client.
 */
package foodsearch;

import app.channel.Client;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import app.model.ColorTheme;

public final class IndexedItemsProvider implements Function0 {
    public final int kind;

    public IndexedItemsProvider(FastingLogViewModel viewModel) {
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String[] strings = BaseViewModel.getStringArray2(2130903042);
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Each string is paired with its position, so the first gets 0, the second 1, and
                // so on.
                for (String str : strings) {
                    arrayList.add(new ColorTheme(str, i));
                    i++;
                }
                return arrayList;
            default:
                return new Client();
        }
    }

    public IndexedItemsProvider() {
        this.kind = 1;
    }
}
