package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.flow2.SearchViewModel2;

/**
 * Abstract base for the search screen that keeps the card, the search input, the result list and
 * the search view model. The input is exposed twice, as searchInput and edit, both pointing at one
 * EditText. The 6 passed up matches the six observable slots, 0 to 5, that SearchScreenBinding
 * handles in l.
 */
public abstract class SearchBaseBinding extends androidx.databinding.o_2 {

  public final CardView card;

  public final EditText searchInput;

  /** searchInput under the name the input's event handler reads. */
  public final EditText edit;

  public final RecyclerView resultList;

  public SearchViewModel2 viewModel;

  public SearchBaseBinding(View view, CardView cardView, EditText editText, RecyclerView recyclerView) {
    super(6, view, null);
    this.card = cardView;
    this.searchInput = editText;
    this.edit = editText;
    this.resultList = recyclerView;
  }
}
