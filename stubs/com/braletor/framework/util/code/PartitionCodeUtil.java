/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.code;

import java.math.BigInteger;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;

/**
 * Codes of a fixed length in base 36 that carry a partition and an index: the number
 * index * partitions + partition + offset, scrambled by a multiplier coprime to 36^length.
 */
public class PartitionCodeUtil {

	private static final int RADIX = 36;

	private final BigInteger multiplier;

	private final BigInteger inverse;

	private final BigInteger modulus;

	private final int partitions;

	private final int length;

	private final long offset;

	private PartitionCodeUtil(int multiplier, int partitions, int length, int offset) {
		this.modulus = BigInteger.valueOf(RADIX).pow(length);
		this.multiplier = BigInteger.valueOf(multiplier);
		this.inverse = this.multiplier.modInverse(modulus);
		this.partitions = partitions;
		this.length = length;
		this.offset = offset;
	}

	public static PartitionCodeUtil createSimpleBinaray(int multiplier, int partitions, int length, int offset) {
		return new PartitionCodeUtil(multiplier, partitions, length, offset);
	}

	public String encode(int partition, int index) {
		BigInteger number = BigInteger.valueOf(index).multiply(BigInteger.valueOf(partitions))
				.add(BigInteger.valueOf(partition + offset));
		if (partition < 0 || partition >= partitions || index < 0 || number.compareTo(modulus) >= 0) {
			throw new BadReqException(Status.BadReq.hitLimit, "分区:[%s]序号:[%s]超出了编码的容量", partition, index);
		}
		String code = number.multiply(multiplier).mod(modulus).toString(RADIX);
		return "0".repeat(length - code.length()) + code;
	}

	public PartitionCode decode(String code) {
		if (code == null || code.length() != length || !code.matches("[0-9a-z]+")) {
			throw new BadReqException(Status.BadReq.illParam, "编码:[%s]不是合法的编码", code);
		}
		long number = new BigInteger(code, RADIX).multiply(inverse).mod(modulus).longValue() - offset;
		if (number < 0) {
			throw new BadReqException(Status.BadReq.illParam, "编码:[%s]不是合法的编码", code);
		}
		return new PartitionCode((int) (number % partitions), (int) (number / partitions));
	}

	public static class PartitionCode {

		private final int partition;

		private final int index;

		PartitionCode(int partition, int index) {
			this.partition = partition;
			this.index = index;
		}

		public int getPartition() {
			return partition;
		}

		public int getIndex() {
			return index;
		}
	}
}
