/*
 * Shows a recipe's preparation instructions, which newInstance passes as a parcelable argument.
 * onCreate reads them, and onViewCreated renders them into stepsContainer as numbered step views,
 * or as plain text in flowingText when there are no steps.
 */
package de.mineto.app.components.recipes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.mineto.app.R
import de.mineto.app.components.recipes.models.RecipeDetailsPreparation
import de.mineto.app.components.recipes.ui.widgets.RecipePreparationStepView
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import kotlinx.android.synthetic.main.fragment_recipe_preparation.*

class RecipePreparationFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    private lateinit var preparation: RecipeDetailsPreparation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be created through newInstance. Without this argument, preparation
        // stays uninitialized, and the default parameter of updatePreparation would throw when the
        // view is created.
        if (arguments != null && nonNullArguments.containsKey(BUNDLE_KEY_PREPARATION)) {
            preparation = nonNullArguments.getParcelable(BUNDLE_KEY_PREPARATION)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recipe_preparation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updatePreparation()
    }

    private fun updatePreparation(preparation: RecipeDetailsPreparation = this.preparation) {
        // Clearing first means that repeated calls replace the steps instead of appending them.
        stepsContainer.removeAllViews()

        flowingText.visibility = View.GONE

        // With no steps, only the plain text is shown and stepsContainer stays empty.
        if (preparation.steps.isEmpty()) {
            flowingText.text = preparation.text
            flowingText.visibility = View.VISIBLE

            return
        }

        // Numbering starts at 1: the first step gets 1, the third gets 3.
        var numberOfStep = 0
        var recipePreparationStepView: RecipePreparationStepView? = null

        preparation.steps.forEach { (description) ->
            numberOfStep++

            recipePreparationStepView = createStepView(numberOfStep, description)

            stepsContainer.addView(recipePreparationStepView)
        }

        // Only the last step hides its divider. With three steps, dividers remain below steps 1
        // and 2.
        recipePreparationStepView?.hideDivider()
    }

    private fun createStepView(numberOfStep: Int, description: String) =
        RecipePreparationStepView(nonNullContext)
            .apply {
                this.numberOfStep = numberOfStep
                this.description = description
            }

    companion object {

        private const val BUNDLE_KEY_PREPARATION = "BUNDLE_KEY_PREPARATION"

        fun newInstance(preparation: RecipeDetailsPreparation) =
            RecipePreparationFragment()
                .apply {
                    arguments = Bundle(1).apply {
                        putParcelable(BUNDLE_KEY_PREPARATION, preparation)
                    }
                }
    }
}
