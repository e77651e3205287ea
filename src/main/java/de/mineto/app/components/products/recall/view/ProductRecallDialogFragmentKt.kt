package de.mineto.app.components.products.recall.view
