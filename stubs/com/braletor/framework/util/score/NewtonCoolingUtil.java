/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.score;

import java.util.Date;

/** Newton's law of cooling for scores: score * e^(-k * minutes), with k set by a half-life. */
public class NewtonCoolingUtil {

	private static final double MINUTE = 60 * 1000d;

	private final double coefficient;

	private NewtonCoolingUtil(double coefficient) {
		this.coefficient = coefficient;
	}

	/** A cooling under which a score falls to half in halfLifeMinutes minutes. */
	public static NewtonCoolingUtil createMinute(int halfLifeMinutes) {
		return new NewtonCoolingUtil(Math.log(2) / halfLifeMinutes);
	}

	/** The score cooled from one date to another; reversed dates warm it up. */
	public double coolingNextScore(Date from, Date to, double score) {
		return score * coolingScoreIncrement(from, to);
	}

	/** The factor a score is multiplied by from one date to another. */
	public double coolingScoreIncrement(Date from, Date to) {
		return Math.exp(-coefficient * (to.getTime() - from.getTime()) / MINUTE);
	}
}
