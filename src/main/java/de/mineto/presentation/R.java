package de.mineto.presentation;

public final class R {
    private R() {
    }
}
