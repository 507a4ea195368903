/*
 * Holds one member's two ancestor chains, seven captain slots by level and three idol slots, and
 * answers at which level a given id sits. captionLevels and queryCaptionTeamLevel keep the fixed
 * slot number. catptainSuperLink, idolSuperLink and the two index methods drop null slots and
 * count positions in what remains, so the answers differ when a lower slot is empty. The two
 * compare methods wrap those positions in a UserOppositeRelationDto seen from either side.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.dto.UserOppositeRelationDto;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 一层父子关系
 *
 */
@DatabaseTransformObject
public class RelationTeamDirectMemberDbto extends AbstractDbtoEntity implements HaveUserIdAble {
	private static final long serialVersionUID=3995164003028915110L;
	/**用户id*/
	private Integer  memberId;
	/**队长team1*/
	private Integer  team1CaptainId;
	/**队长team2*/
	private Integer  team2CaptainId;
	/**队长team3*/
	private Integer  team3CaptainId;
	/**队长team4*/
	private Integer  team4CaptainId;
	/**队长team5*/
	private Integer  team5CaptainId;
	/**队长team6*/
	private Integer  team6CaptainId;
	/**队长team7*/
	private Integer  team7CaptainId;
	/**偶像1*/
	private Integer  memberIdol1Id;
	/**偶像2*/
	private Integer  memberIdol2Id;
	/**偶像3*/
	private Integer  memberIdol3Id;
	
	public Integer getMemberId() {
		return memberId;
	}
	public Integer getTeam1CaptainId() {
		return team1CaptainId;
	}
	public void setTeam1CaptainId(Integer team1CaptainId) {
		this.team1CaptainId = team1CaptainId;
	}
	public Integer getTeam2CaptainId() {
		return team2CaptainId;
	}
	public void setTeam2CaptainId(Integer team2CaptainId) {
		this.team2CaptainId = team2CaptainId;
	}
	public Integer getTeam3CaptainId() {
		return team3CaptainId;
	}
	public void setTeam3CaptainId(Integer team3CaptainId) {
		this.team3CaptainId = team3CaptainId;
	}
	public Integer getTeam4CaptainId() {
		return team4CaptainId;
	}
	public void setTeam4CaptainId(Integer team4CaptainId) {
		this.team4CaptainId = team4CaptainId;
	}
	public Integer getTeam5CaptainId() {
		return team5CaptainId;
	}
	public void setTeam5CaptainId(Integer team5CaptainId) {
		this.team5CaptainId = team5CaptainId;
	}
	public Integer getTeam6CaptainId() {
		return team6CaptainId;
	}
	public void setTeam6CaptainId(Integer team6CaptainId) {
		this.team6CaptainId = team6CaptainId;
	}
	public Integer getTeam7CaptainId() {
		return team7CaptainId;
	}
	public void setTeam7CaptainId(Integer team7CaptainId) {
		this.team7CaptainId = team7CaptainId;
	}
	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}
	public Integer getMemberIdol1Id() {
		return memberIdol1Id;
	}
	public void setMemberIdol1Id(Integer memberIdol1Id) {
		this.memberIdol1Id = memberIdol1Id;
	}
	public Integer getMemberIdol2Id() {
		return memberIdol2Id;
	}
	public void setMemberIdol2Id(Integer memberIdol2Id) {
		this.memberIdol2Id = memberIdol2Id;
	}
	public Integer getMemberIdol3Id() {
		return memberIdol3Id;
	}
	public void setMemberIdol3Id(Integer memberIdol3Id) {
		this.memberIdol3Id = memberIdol3Id;
	}
	/**
	 * 返回对应的队长等级：1级为从近到远的第一级队长
	 * @param  captionId
	 * @return [1,7],如果没有返回Optional.empty
	 */
	public Optional<Integer> queryCaptionTeamLevel(int captionId) {
		// Builds a fresh map on each call, and a captain id that fills no slot gives empty.
		// Example: team1=10, team2=null, team3=30 yields {10=1, 30=3}, so querying 30 returns 3.
		Map<Integer, Integer> captionLevels = captionLevels();
		return Optional.ofNullable(captionLevels.get(captionId));
	}
	
	public Map<Integer, Integer> captionLevels() {
		// LinkedHashMap keeps slot order and accepts null keys. If one id fills two slots, the
		// later put overwrites the value, so the higher level wins.
		Map<Integer, Integer> captionLevels = new LinkedHashMap<Integer, Integer>();
		captionLevels.put(team1CaptainId, 1);
		captionLevels.put(team2CaptainId, 2);
		captionLevels.put(team3CaptainId, 3);
		captionLevels.put(team4CaptainId, 4);
		captionLevels.put(team5CaptainId, 5);
		captionLevels.put(team6CaptainId, 6);
		captionLevels.put(team7CaptainId, 7);
		// Every empty slot was put under the single null key, each overwriting the last, so
		// removing that key leaves only real captain ids.
		captionLevels.remove(null);
		return captionLevels;
	}
	
	/**
	 * 获取由级别求名称的函数,不支持的级别抛出异常
	 * @return
	 */
	public static Function<Integer, String> getLevelNameFunction(){
		// The function looks up levelNames on each call and throws BadReqException for any level
		// outside 1 to 7, for example 8.
		return level -> queryLevelName(level).orElseThrow(()->new BadReqException(Status.BadReq.unsupportParam, "不支持经销商级别:[%s]", level));
	}
	
	/**
	 * 获取一个级别的名称
	 * @param level
	 * @return
	 */
	public static Optional<String> queryLevelName(int level){
		// Returns empty rather than throwing for unknown levels; getLevelNameFunction adds the
		// throwing variant.
		String name = levelNames().get(level);
		return Optional.ofNullable(name);
	}
	
	/**
	 * 所有支持的级别以及名称
	 * @return
	 */
	public static Map<Integer, String> levelNames() {
		// Built anew on each call, with the same level numbers that setTeamCaptainId and
		// captionLevels use.
		Map<Integer, String> names = new LinkedHashMap<Integer, String>();
		names.put(1, "team1CaptainId");
		names.put(2, "team2CaptainId");
		names.put(3, "team3CaptainId");
		names.put(4, "team4CaptainId");
		names.put(5, "team5CaptainId");
		names.put(6, "team6CaptainId");
		names.put(7, "team7CaptainId");
		return names;
	}
	
	public RelationTeamDirectMemberDbto setTeamCaptainId(int level,Integer teamCaptainId) {
		// Levels 1 to 7 route to the matching captain setter and any other level throws
		// ServerException; returning this lets calls chain.
		switch (level) {
		case 1:
			setTeam1CaptainId(teamCaptainId);
			break;
		case 2:
			setTeam2CaptainId(teamCaptainId);
			break;
		case 3:
			setTeam3CaptainId(teamCaptainId);
			break;
		case 4:
			setTeam4CaptainId(teamCaptainId);
			break;
		case 5:
			setTeam5CaptainId(teamCaptainId);
			break;
		case 6:
			setTeam6CaptainId(teamCaptainId);
			break;
		case 7:
			setTeam7CaptainId(teamCaptainId);	
			break;	
		default:
			throw new ServerException("目前只支持的级别为[0-7]:不支持:[%s]", level);
		}
		return this;
	}
	
	/**
	 * <pre>ucenter 
	 * caption:队长
	 * product: 偶像
	 * caption small 小班长
	 * caption big 大老板</pre>
	 * 返回user和caption的opposite关系
	 * @param caption 队长
	 * @return
	 */
	public UserOppositeRelationDto memberComparecaptain(int caption){
		// From the member's side, the member id is the first constructor argument. fansLevel takes
		// the caption's position in the idol chain and sonTeamLevel its position in the captain
		// chain; a missing position stays null.
		UserOppositeRelationDto toRelation = new UserOppositeRelationDto(getMemberId(), caption);
		toRelation.setFansLevel(indexIdolOfIdol(caption).orElse(null));
		toRelation.setIdolLevel(null);
		toRelation.setSonTeamLevel(indexCaptainOfTeams(caption).orElse(null));
		toRelation.setSuperTeamLevel(null);
		return toRelation;
	}
	/**
	 * <pre>ucenter 
	 * caption:队长
	 * product: 偶像
	 * caption small 小班长
	 * caption big 大老板</pre>
	 * 返回caption和user  opposite关系
	 * @param caption 队长
	 * @return
	 */
	public UserOppositeRelationDto captainCompareMember(int caption){
		// Mirrors memberComparecaptain with the constructor arguments swapped, so the same two
		// positions land in idolLevel and superTeamLevel instead.
		UserOppositeRelationDto toRelation = new UserOppositeRelationDto(caption,getMemberId() );
		toRelation.setFansLevel(null);
		toRelation.setIdolLevel(indexIdolOfIdol(caption).orElse(null));
		toRelation.setSonTeamLevel(null);
		toRelation.setSuperTeamLevel(indexCaptainOfTeams(caption).orElse(null));
		return toRelation;
	}
	
	/**
	 * <pre>
	 * 如果user不在经销商范围内,则返回Optional.empty
	 * 返回 from是user的第几级的队长，从1开始
	 * </pre>
	 * @param from
	 * @return [1,inf]
	 */
	public Optional<Integer> indexCaptainOfTeams(int from){
		// Positions count only non-null slots and start at 1. Example: team1=null, team2=50 gives
		// the list [50], so 50 returns 1 here while queryCaptionTeamLevel returns 2. If the id
		// repeats, indexOf picks the first, lowest position.
		List<Integer> captainOfTeams = catptainSuperLink();
		int index = captainOfTeams.indexOf(from);
		return index<0?Optional.<Integer>empty():Optional.of(index + 1);
	}
	/**
	 * <pre>
	 * 队长树,返回的List 已去掉null
	 * team1CaptainId,//队长1
	 * team2CaptainId,//队长2
	 * team3CaptainId,//队长3
	 * team4CaptainId,//队长4
	 * team5CaptainId,//队长5
	 * team6CaptainId,//队长6
	 * team7CaptainId//队长7
	 * </pre>
	 * @return
	 */
	public List<Integer> catptainSuperLink(){
		// Order is team1 to team7 with nulls dropped, so an all-empty row gives an empty list.
		return Stream
				.of(team1CaptainId, team2CaptainId, team3CaptainId, team4CaptainId, team5CaptainId, team6CaptainId, team7CaptainId)
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	/**
	 * <pre>
	 * 偶像树,返回的List 已去掉null
	 * memberIdol1Id,//偶像1
	 * memberIdol2Id,//偶像2
	 * memberIdol3Id//偶像3
	 * </pre>
	 * @return
	 */
	public List<Integer> idolSuperLink(){
		// Same pattern for the three idol slots, in slot order.
		return Stream
				.of(memberIdol1Id, memberIdol2Id, memberIdol3Id)
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}


	/**
	 * <pre>
	 * 如果user不在偶像范围内,则返回Optional.empty
	 * 返回 user属于偶像第几级的偶像，从1开始
	 * </pre>
	 * @param idolId 偶像id
	 * @return  [1,inf]
	 */
	public Optional<Integer> indexIdolOfIdol(int idolId){
		// Example: idols null, 7, 9 give the list [7, 9], so idol 9 returns 2 and an id not in the
		// list returns empty.
		List<Integer> captainOfTeams = idolSuperLink();
		int index = captainOfTeams.indexOf(idolId);
		return index<0?Optional.<Integer>empty():Optional.of(index + 1);
	}
	
	@Override
	public Integer[] showUserId() {
		// Always eleven entries in fixed order: member first, then seven captains and three idols,
		// with empty slots kept as null.
		return new Integer[] {memberId,team1CaptainId,team2CaptainId,team3CaptainId,team4CaptainId,team5CaptainId,team6CaptainId,team7CaptainId,memberIdol1Id,memberIdol2Id,memberIdol3Id};
	}
	public RelationTeamDirectMemberDbto setMemberIdolIds(Integer... memberIdolIds) {
		// A null array returns this unchanged and an empty array sets nothing. Each given position
		// overwrites its idol slot, null included, and slots beyond the array length keep their
		// old values.
		if(memberIdolIds==null||memberIdolIds.length<0) {
			return this;
		}
		if(memberIdolIds.length>=1) {
			this.memberIdol1Id=memberIdolIds[0];
		}
		if(memberIdolIds.length>=2) {
			this.memberIdol2Id=memberIdolIds[1];
		}
		if(memberIdolIds.length>=3) {
			this.memberIdol3Id=memberIdolIds[2];
		}
		// More than three values throw ServerException carrying the count.
		if(memberIdolIds.length>=4) {	
			throw new ServerException(Status.Server.fatalBug,"setMemberIdolIds不允许超过3个参数:[%s]", memberIdolIds.length);
		}
		return this;
	}
	public RelationTeamDirectMemberDbto toInitValue() {
		// Returns the same instance without changing any field.
		return this;
	}
}
