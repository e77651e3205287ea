/*
 * Defines a one-way conversion; variance lets a Mapper<Any, String> serve as a Mapper<Int,
 * CharSequence>.
 */
package de.mineto.common

interface Mapper<in FROM, out TO> {

    fun map(from: FROM): TO

}
