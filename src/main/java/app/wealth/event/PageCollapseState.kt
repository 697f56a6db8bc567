/*
 * Holds a collapsed flag; it is a var, so holders can change it later.
 */
package app.wealth.event

class PageCollapseState(var pageCollapsed: Boolean)
