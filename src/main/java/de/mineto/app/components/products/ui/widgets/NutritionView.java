/*
 * Renders a nutrition table. Each addNutrient call appends one headline row, then one row per
 * nutrient information entry; every row is inflated from a layout resource and added to this
 * TableLayout. Info rows alternate between odd and even layouts. mNutrientsCount is the shared
 * counter: addNutrient resets and advances it, and addRow reads it to pick the layout.
 */
package de.mineto.app.components.products.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.mineto.app.R;
import de.mineto.app.models.Nutrient;
import de.mineto.app.models.NutrientInformation;
import de.mineto.app.utils.Preconditions;

import java.util.List;

public class NutritionView extends TableLayout {

    private final LayoutInflater mInflater;

    /**
     * Zero-based position of the next info row within the current nutrient; addRow only reads it,
     * and addNutrient advances it after each row.
     */
    private int mNutrientsCount;


    public NutritionView(final Context context) {
        this(context, null);
    }

    public NutritionView(final Context context, final AttributeSet attrs) {
        super(Preconditions.checkNotNull(context), attrs);

        mInflater = LayoutInflater.from(getContext());

        // The table fills the parent's width and grows in height as rows are added later.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addNutrient(final Nutrient nutrient) {
        Preconditions.checkNotNull(nutrient);

        // Inflated with attachToRoot false so the row gets layout params from this table but is
        // attached only by the explicit addView below.
        TableRow row = (TableRow) mInflater.inflate(R.layout.component_product_widget_nutrition_row_headline, this, false);

        TextView headline = row.findViewById(R.id.nutrition_headline);
        String title = nutrient.getTitle();
        if (title != null) {
            headline.setText(title);
        } else {
            // A missing title hides the headline text, yet the headline row is still added to the
            // table.
            headline.setVisibility(GONE);
        }

        addView(row);

        List<NutrientInformation> nutrientInformationList = nutrient.getNutrientInformation();
        // With a null list only the headline is shown, and the counter keeps its previous value,
        // which no row then reads.
        if (nutrientInformationList == null) {
            return;
        }

        // Restarts the striping for each nutrient, so its first info row always uses the odd
        // layout.
        mNutrientsCount = 0;
        for (NutrientInformation nutrientInformation : nutrientInformationList) {
            addRow(nutrientInformation);
            mNutrientsCount++;
        }
    }

    private void addRow(final NutrientInformation nutrientInformation) {
        Preconditions.checkNotNull(nutrientInformation);

        // Count 0 gives (0+1)%2 = 1, so the odd layout; count 1 gives 2%2 = 0, so the even layout;
        // the first, third and fifth rows of a nutrient are therefore odd.
        int layout = ((mNutrientsCount + 1) % 2 == 0)
                ? R.layout.component_product_widget_nutrition_row_even
                : R.layout.component_product_widget_nutrition_row_odd;

        TableRow row = (TableRow) mInflater.inflate(layout, this, false);

        TextView key = row.findViewById(R.id.nutrition_key);
        TextView value = row.findViewById(R.id.nutrition_value);

        key.setText(nutrientInformation.getNutrientType());
        value.setText(nutrientInformation.getQuantityAndUnit());

        addView(row);
    }
}
