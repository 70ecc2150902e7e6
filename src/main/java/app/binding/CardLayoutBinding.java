/*
 * Holds the views of a card layout, a CardView with top, left and right FrameLayouts, plus a
 * SearchScreenViewModel slot that ContentFabBinding reads when f runs; the constructor passes 0
 * and the root to super and stores the references it is given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.o_2;

import app.flow2.SearchScreenViewModel;

public abstract class CardLayoutBinding extends o_2 {
    public final FrameLayout topContainer;

    public final CardView cardView;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public SearchScreenViewModel viewModel;

    public CardLayoutBinding(View _root, FrameLayout topContainer, CardView cardView, FrameLayout leftContainer, FrameLayout rightContainer) {
        super(0, _root, null);
        this.topContainer = topContainer;
        this.cardView = cardView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
