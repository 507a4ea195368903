/*
 * Models one entry of the code partition index: a short code string paired with the partition type
 * and sequence number it encodes, plus a maybeUsed flag. A single static PartitionCodeUtil
 * converts in both directions. encodeCode fills code from partition and index, while the two
 * decodeCode methods parse code back into partition and index, rejecting codes whose partition
 * number has no CodePartitionType. matchPartition and matchPartitionShare then test which
 * partition a decoded entry belongs to.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.code.PartitionCodeUtil;
import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * code的分区索引
 *
 */
@DatabaseTransformObject
public class CodePartitionGenerateDbto extends DbtoEntity {
	
	/**
	 * Shared by every instance and by the static decodeCode, so encoding and decoding use one
	 * configuration.
	 */
	public static final PartitionCodeUtil codeUtil = PartitionCodeUtil.createSimpleBinaray(89, 13, 6, 1000);

    private static final long serialVersionUID = 1286901966048377826L;

    /*****************[关键数据]******************/

    /**
     * 关键数据编码
     */
    @Insertable("关键数据编码")
    @Updatable(forbid = "关键数据编码")
    private String code;

    /**
     * 编码在的区间
     */
    @Insertable("编码在的区间")
    @Updatable(forbid = "编码在的区间")
    private CodePartitionType partition;
    
    /**
     * 编码在的区间的序号
     */
    @Insertable("编码在的区间的序号")
    @Updatable(forbid = "编码在的区间的序号")
    private Integer index;
    
    /**
     * 编码有没有可能被使用
     */
    @Insertable("编码有没有可能被使用")
    @Updatable("编码有没有可能被使用")
    private Boolean maybeUsed;

    /*****************[辅助数据]******************/

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CodePartitionType getPartition() {
        return partition;
    }

    public void setPartition(CodePartitionType partition) {
        this.partition = partition;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Boolean getMaybeUsed() {
        return maybeUsed;
    }

    public void setMaybeUsed(Boolean maybeUsed) {
        this.maybeUsed = maybeUsed;
    }

    /* **********************************************************************************************/

    public CodePartitionGenerateDbto encodeCode(){
    	// Both partition and index are required; the code is built from the enum's numeric
    	// index(), not its name, and overwrites any existing code.
    	AssertUtil.assertMethodRequire(this.partition, "partition");
    	AssertUtil.assertMethodRequire(this.index, "index");
    	this.code = codeUtil.encode(this.partition.index(), this.index);
    	return this;
    }
    
    /* **********************************************************************************************/
    
    public CodePartitionGenerateDbto decodeCode(){
    	// Unlike the static overload, this does not check code first; it overwrites partition and
    	// index with the decoded values.
    	PartitionCodeUtil.PartitionCode result = codeUtil.decode(this.code);
    	int partitionIndex = result.getPartition();
    	// A decoded partition number with no matching CodePartitionType raises BadReqException
    	// naming both the code and the number.
    	this.partition = CodePartitionType.fromIndex(partitionIndex)
    					.orElseThrow(() -> new BadReqException("编码:[%s]对应的分区:[%s]不存在",this.code,partitionIndex ));
    	this.index = result.getIndex();
    	return this;
    }
    
    /* **********************************************************************************************/
    
    public static CodePartitionGenerateDbto decodeCode(String code){
    	// Builds a fresh instance from the code alone, so maybeUsed stays null on the result.
    	AssertUtil.assertMethodRequire(code, "code");
    	CodePartitionGenerateDbto cpg = new CodePartitionGenerateDbto();
    	cpg.setCode(code);
    	return cpg.decodeCode();
    }
    
    /* **********************************************************************************************/
    
    public boolean matchPartitionShare() {
    	return matchPartition(CodePartitionType.share);
    }
    
    /* **********************************************************************************************/
    
    public boolean matchPartition(CodePartitionType partition) {
    	AssertUtil.assertMethodRequire(partition, "partition");
		// Comparing from the argument side means an entry whose partition is still null returns
		// false instead of throwing.
		return partition.equals(this.partition);
	}
    
    /* **********************************************************************************************/
}
