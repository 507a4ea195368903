/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.mark;

import java.util.List;

import com.braletor.framework.util.photo.PhotoBodilyFormType;

/** Something whose image marks frame a photo of a given shape. */
public interface HaveMarkPhotoFrame {

	List<PhotoBodilyFormType> showFrameSchemes();
}
