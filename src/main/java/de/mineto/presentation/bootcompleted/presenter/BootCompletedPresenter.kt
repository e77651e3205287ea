/*
 * Single callback through which boot-completed handling reaches the presentation layer.
 */
package de.mineto.presentation.bootcompleted.presenter

interface BootCompletedPresenter {

    fun onBootCompleted()
}
