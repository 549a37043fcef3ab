/*
 * Shows a list of strings in a recycler list, one row per string, each row inflated from the
 * layout id the caller passes and showing its string in the row's titleTextView. The three
 * overrides give the base adapter the layout, the holder and the binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.solvaza.firestick.R;
import co.solvaza.firestick.base.BaseRecycleViewHolder;
import co.solvaza.library.views.base.BaseRecycleAdapter;

import java.util.List;

/**
 * The store's benefit lines, one per row of the given layout (its titleTextView shows the line).
 */
public final class BenefitAdapter extends BaseRecycleAdapter<String, BenefitAdapter.BenefitViewHolder> {
    /**
     * Each layout passed here must contain a view with id titleTextView, or binding finds no view
     * to set.
     */
    private final int layoutId;

    public BenefitAdapter(List<String> benefits, int layoutId) {
        super(benefits);
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutResourceId() {
        return layoutId;
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(View view) {
        return new BenefitViewHolder(view);
    }

    @Override
    public void onBindView(BenefitViewHolder holder, int position, String item) {
        holder.titleTextView.setText(item);
    }

    public static final class BenefitViewHolder extends BaseRecycleViewHolder {
        public final TextView titleTextView;

        public BenefitViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding a recycled row only sets its text.
            titleTextView = view.findViewById(R.id.titleTextView);
        }
    }
}
