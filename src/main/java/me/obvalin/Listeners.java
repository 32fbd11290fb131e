/*
 * Declares a Bukkit event listener type with no event handlers.
 */
package me.obvalin;

import org.bukkit.event.Listener;

public class Listeners implements Listener {}
