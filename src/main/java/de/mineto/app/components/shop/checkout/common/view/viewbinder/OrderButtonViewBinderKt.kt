package de.mineto.app.components.shop.checkout.common.view.viewbinder
