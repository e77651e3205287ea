package de.mineto.app.utils

import androidx.fragment.app.Fragment

object FragmentUtils {

    /**
     * Checks if a given object [obj] implements the [implementingClass] interface.
     * If the [obj] does not implement the [implementingClass] interface, the
     * [IllegalArgumentException] will be thrown. If the [obj] does implement the [implementingClass]
     * interface, the [obj] will be returned as [T].
     *
     * @param obj                    The object that should be checked
     * @param implementingClass      The class that the object should implement
     * @param <T>                    The type the object should be converted to
     *
     * @return                       The object as [T]
     */
    @Throws(IllegalArgumentException::class)
    @JvmStatic fun <T> assertImplements(obj: Any, implementingClass: Class<T>): T {

        // This compares against the runtime class, so any subclass or implementing class of
        // implementingClass passes.
        if (!implementingClass.isAssignableFrom(obj.javaClass)) {
            throw IllegalArgumentException("${obj.javaClass.name} must implement interface ${implementingClass.name}"
            )
        }

        // This unchecked cast holds because of the isAssignableFrom check above.
        return obj as T
    }

    /**
     * Searches [fragment]'s parents fragments looking for a fragment, that is not a parent of any
     * other fragment to return that found fragment. If the [fragment] has no parent [fragment] will
     * be returned
     *
     * @param fragment                    The fragment for which to look for its top-most parent
     */
    @JvmStatic fun getTopmostParentFragment(fragment: Fragment): Fragment {

        // Each call climbs one parent. A fragment without a parent is returned itself, so the
        // result is never null.
        var result: Fragment = fragment

        if (fragment.parentFragment != null) {

            result = getTopmostParentFragment(fragment.parentFragment!!)
        }

        return result
    }
}
