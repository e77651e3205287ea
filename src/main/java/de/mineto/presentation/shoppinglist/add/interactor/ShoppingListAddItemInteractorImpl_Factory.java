/*
 * Builds ShoppingListAddItemInteractorImpl objects for Dagger's Factory interface. Each interactor
 * gets two suggestion use cases, the toggle use case and two presentation mappers. The constructor
 * or create() only stores the five providers. Each get() then asks every provider for a value and
 * passes the five results through newInstance() to the interactor constructor. newInstance() can
 * also be called directly with ready-made dependencies, which skips the providers. The factory
 * keeps no state between calls other than those providers.
 */
package de.mineto.presentation.shoppinglist.add.interactor;

import dagger.internal.Factory;

import de.mineto.domain.shoppinglist.usecase.GetFreeTextSuggestionItemUseCase;
import de.mineto.domain.shoppinglist.usecase.GetShoppingListSuggestionsUseCase;
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListSuggestionItemMapper;
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListSuggestionsResultMapper;

import javax.inject.Provider;

public final class ShoppingListAddItemInteractorImpl_Factory implements Factory<ShoppingListAddItemInteractorImpl> {
  /**
   * The five provider fields are final and set once by the constructor. None is checked for null,
   * so a null provider only fails with a NullPointerException when get() runs.
   */
  private final Provider<GetShoppingListSuggestionsUseCase> getShoppingListSuggestionsUseCaseProvider;

  private final Provider<GetFreeTextSuggestionItemUseCase> getFreeTextSuggestionItemUseCaseProvider;

  /**
   * This field holds the provider for ToggleItemOnShoppingListUseCase under the toggleSuggestion
   * name, and it feeds the third constructor argument.
   */
  private final Provider<ToggleItemOnShoppingListUseCase> toggleSuggestionUseCaseProvider;

  private final Provider<PresentationShoppingListSuggestionItemMapper> itemMapperProvider;

  private final Provider<PresentationShoppingListSuggestionsResultMapper> resultMapperProvider;

  public ShoppingListAddItemInteractorImpl_Factory(
      Provider<GetShoppingListSuggestionsUseCase> getShoppingListSuggestionsUseCaseProvider,
      Provider<GetFreeTextSuggestionItemUseCase> getFreeTextSuggestionItemUseCaseProvider,
      Provider<ToggleItemOnShoppingListUseCase> toggleSuggestionUseCaseProvider,
      Provider<PresentationShoppingListSuggestionItemMapper> itemMapperProvider,
      Provider<PresentationShoppingListSuggestionsResultMapper> resultMapperProvider) {
    this.getShoppingListSuggestionsUseCaseProvider = getShoppingListSuggestionsUseCaseProvider;
    this.getFreeTextSuggestionItemUseCaseProvider = getFreeTextSuggestionItemUseCaseProvider;
    this.toggleSuggestionUseCaseProvider = toggleSuggestionUseCaseProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public ShoppingListAddItemInteractorImpl get() {
    // Every call pulls a value from each provider again, in argument order from the suggestions
    // use case to the result mapper, and builds a new interactor. Whether the dependencies are
    // shared between interactors depends only on what the providers return.
    return newInstance(
        getShoppingListSuggestionsUseCaseProvider.get(),
        getFreeTextSuggestionItemUseCaseProvider.get(),
        toggleSuggestionUseCaseProvider.get(),
        itemMapperProvider.get(),
        resultMapperProvider.get());
  }

  public static ShoppingListAddItemInteractorImpl_Factory create(
      Provider<GetShoppingListSuggestionsUseCase> getShoppingListSuggestionsUseCaseProvider,
      Provider<GetFreeTextSuggestionItemUseCase> getFreeTextSuggestionItemUseCaseProvider,
      Provider<ToggleItemOnShoppingListUseCase> toggleSuggestionUseCaseProvider,
      Provider<PresentationShoppingListSuggestionItemMapper> itemMapperProvider,
      Provider<PresentationShoppingListSuggestionsResultMapper> resultMapperProvider) {
    return new ShoppingListAddItemInteractorImpl_Factory(
        getShoppingListSuggestionsUseCaseProvider,
        getFreeTextSuggestionItemUseCaseProvider,
        toggleSuggestionUseCaseProvider,
        itemMapperProvider,
        resultMapperProvider);
  }

  /**
   * Hands the five dependencies on positionally and unchecked to the interactor constructor, so
   * their order must stay in step with that constructor's parameters.
   */
  public static ShoppingListAddItemInteractorImpl newInstance(
      GetShoppingListSuggestionsUseCase getShoppingListSuggestionsUseCase,
      GetFreeTextSuggestionItemUseCase getFreeTextSuggestionItemUseCase,
      ToggleItemOnShoppingListUseCase toggleSuggestionUseCase,
      PresentationShoppingListSuggestionItemMapper itemMapper,
      PresentationShoppingListSuggestionsResultMapper resultMapper) {
    return new ShoppingListAddItemInteractorImpl(
        getShoppingListSuggestionsUseCase,
        getFreeTextSuggestionItemUseCase,
        toggleSuggestionUseCase,
        itemMapper,
        resultMapper);
  }
}
