package de.mineto.app.models.mapper
