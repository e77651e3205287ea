package de.mineto.app.components.customer
