/*
 * Declares an empty adapter class with no members or behaviour.
 */
package com.rennevia.livecricketscoreapp.adapters;

public class WorldCupTeamsAdapter {
}
