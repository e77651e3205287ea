package de.mineto.app.components.hub.ui.notification
