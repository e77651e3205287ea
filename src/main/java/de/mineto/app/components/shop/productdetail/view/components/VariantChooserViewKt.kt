package de.mineto.app.components.shop.productdetail.view.components
