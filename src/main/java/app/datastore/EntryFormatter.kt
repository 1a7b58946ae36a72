package app.datastore

/**
 * Formats one preference entry as an indented `name = value` line.
 */
val EntryFormatter: (Map.Entry<HideMediaDaoImpl, Any>) -> CharSequence =
    { "  ${it.key.name} = ${it.value}" }
