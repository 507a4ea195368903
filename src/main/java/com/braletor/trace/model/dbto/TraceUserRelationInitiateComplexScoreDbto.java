/*
 * Holds a combined score for one pair of initiating and passive users, with its schemes and
 * sub-scores kept as strings. Instances are ordered by score. The static helpers give a fixed set
 * of four target types, either as a sorted array or as a comma-joined string. The constructor that
 * takes a hot score fills in only the user pair and astringeCycle; score, schemes, subScores and
 * scoreDate stay null until they are set.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.score.NewtonCoolingUtil;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Date;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

@DatabaseTransformObject
public class TraceUserRelationInitiateComplexScoreDbto
    extends DbtoEntity implements HaveUserIdAble, Comparable<TraceUserRelationInitiateComplexScoreDbto> {

	private static final long serialVersionUID = 8933708260395433960L;

	/**
	 * Joins the output of showSchemesMshow with commas, so the order is the same.
	 */
	public static String showSchemesMshowString(){
		return StringUtils.join(showSchemesMshow(),",");
	}
	/**
	 * sorted() uses the enum's natural order, which is declaration order, so the result does not
	 * depend on the order written here.
	 */
	public static ActionTargetType[] showSchemesMshow(){
		return  Stream.of(ActionTargetType.mshowAlbum, ActionTargetType.mshowActivity,
				ActionTargetType.mshowPcard, ActionTargetType.mshowSpecial)
				.sorted().collect(Collectors.toList()).toArray(new ActionTargetType[0]);


	}


	private Integer initiateUserId;

	private Integer passiveUserId;

	private String schemes;

	private Double score;

	private String subScores;

	private Date scoreDate;

	private Integer astringeCycle;

	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	public String getSchemes() {
		return schemes;
	}

	public void setSchemes(String schemes) {
		this.schemes = schemes;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public String getSubScores() {
		return subScores;
	}

	public void setSubScores(String subScores) {
		this.subScores = subScores;
	}

	public Date getScoreDate() {
		return scoreDate;
	}

	public void setScoreDate(Date scoreDate) {
		this.scoreDate = scoreDate;
	}

	public Integer getAstringeCycle() {
		return astringeCycle;
	}

	public void setAstringeCycle(Integer astringeCycle) {
		this.astringeCycle = astringeCycle;
	}

	/**
	 * Same configuration as the static createCooling of the hot score class.
	 */
	public NewtonCoolingUtil createCooling(){
		return NewtonCoolingUtil.createMinute(10000);
	}

	@Override
	public Integer[] showUserId() {
		return new Integer[]{initiateUserId,passiveUserId};
	}

	public TraceUserRelationInitiateComplexScoreDbto() {

	}
	/**
	 * hotScore must be non-null. The hot score's own score, dates and counters are not carried
	 * over.
	 */
	public TraceUserRelationInitiateComplexScoreDbto(TraceUserRelationHotScoreDbto hotScore) {
		this.astringeCycle = hotScore.getAstringeCycle();
		this.passiveUserId = hotScore.getPassiveUserId();
		this.initiateUserId = hotScore.getInitiateUserId();

	}

	/**
	 * Sorts ascending by score. Both scores must be non-null, or unboxing throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(TraceUserRelationInitiateComplexScoreDbto o) {
		return this.score.compareTo(o.score);
	}
}
