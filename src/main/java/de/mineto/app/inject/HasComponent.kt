/*
 * Exposes a component; InjectExtensions casts activities to it to read theirs.
 */
package de.mineto.app.inject

interface HasComponent<C : Any> {

    val component: C
}
