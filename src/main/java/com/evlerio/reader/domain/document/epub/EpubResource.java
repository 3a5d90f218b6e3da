package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeResourceDescriptor;

/**
 * One resource of an EPUB package, copied from the kernel descriptor. Equality and hashing use
 * packUri alone, so two instances with the same packUri are interchangeable as map keys.
 */
public class EpubResource {
	public final EpubResourceType type;
	public final String packUri;
	public final String resourceUri;
	public final String resourceMd5;
	public final long resourceSize;
	public final String lowQualityUri;
	public final String lowQualityMd5;
	public final long lowQualitySize;
	public final boolean hasDrm;

	protected EpubResource(DkeResourceDescriptor r) {
		// Kernel type codes 0 to 4 map to named types; any other code becomes UNKNOWN instead of
		// failing.
		switch (r.resourceType) {
		case 0:
			type = EpubResourceType.STRUCT;
			break;
		case 1:
			type = EpubResourceType.TEXT;
			break;
		case 2:
			type = EpubResourceType.IMAGE;
			break;
		case 3:
			type = EpubResourceType.FONT;
			break;
		case 4:
			type = EpubResourceType.MEDIA;
			break;
		default:
			type = EpubResourceType.UNKNOWN;
			break;
		}

		packUri = r.packUri;
		resourceUri = r.resourceUri;
		resourceMd5 = r.resourceMd5;
		resourceSize = r.resourceSize;
		lowQualityUri = r.lowQualityUri;
		lowQualityMd5 = r.lowQualityMd5;
		lowQualitySize = r.lowQualitySize;
		hasDrm = r.hasDrm;
	}

	@Override
	public int hashCode() {
		return packUri.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj || getClass() != obj.getClass())
			return false;

		EpubResource r = (EpubResource) obj;
		return packUri.equals(r.packUri);
	}
}
