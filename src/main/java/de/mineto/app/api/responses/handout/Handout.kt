package de.mineto.app.api.responses.handout

/**
 * Holds information about a handout.
 */
interface Handout {
  val width: Int
  val height: Int
  /**
   * Never null; missing image data yields an empty list instead.
   */
  val imageUrls: List<String>
}
