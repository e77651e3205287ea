/*
 * Combines the progress and error display contracts into one view type for screens.
 */
package de.mineto.presentation

interface BaseView : ProgressView, ErrorView
