/*
 * An unchecked exception that only wraps a cause, so callers need not declare it.
 */
package de.mineto.domain.market.repository

class MarketNotFoundException(cause: Throwable): RuntimeException(cause)
