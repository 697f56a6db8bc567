package link

/** The scheme prefixes of web links shown in posts; the prefix is hidden when a link is styled. */
object LinkSchemes {
    @JvmStatic
    fun prefixes(): List<String> = listOf("https://", "http://")
}
