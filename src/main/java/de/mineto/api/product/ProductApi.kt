package de.mineto.api.product

import de.mineto.api.product.model.ApiEanResponse
import de.mineto.api.product.model.ApiProductSearchResult

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Title and category search send ruleVersion 3, EAN search sends 1. searchInCategory fixes
 * searchTerm=* in its path, so only slug, page and objectsPerPage narrow the results. Retrofit
 * leaves out a null query value, so a null page or objectsPerPage is not sent at all.
 */
interface ProductApi {

  /**
   * Perform free text search for products
   * @param searchTerm: Search query string
   * @param pageNumber: Page number of search results
   * @param resultsPerPage: Number of product results per page
   * @return Search results
   */
  @GET("mobile/products/search")
  @Headers("ruleVersion: 3")
  fun searchByTitle(
    @Query("searchTerm") searchTerm: String,
    @Query("page") pageNumber: Int,
    @Query("objectsPerPage") resultsPerPage: Int
  ): Single<Response<ApiProductSearchResult>>

  /**
   * Perform EAN search for product
   * @param ean: EAN code
   * @return Search results
   */
  @GET("products/ean/{ean}")
  @Headers("ruleVersion: 1")
  fun eanSearch(@Path("ean") ean: String): Single<Response<ApiEanResponse>>

  /**
   * Perform category search for products
   * @param categorySlug: slug to identify the category
   * @param page: Page number of search results
   * @param objectsPerPage: Number of product results per page
   * @return Search results
   */
  @GET("mobile/products/search?searchTerm=*")
  @Headers("ruleVersion: 3")
  fun searchInCategory(
    @Query("slug") categorySlug: String,
    @Query("page") page: Int?,
    @Query("objectsPerPage") objectsPerPage: Int?
  ): Single<Response<ApiProductSearchResult>>

}
