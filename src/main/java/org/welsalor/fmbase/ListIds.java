/*
 * Fixed int identifiers, one for each named list, held as static final fields for lookup
 * elsewhere. Most are set where they are declared. Four blank finals get their values in the
 * static initializer.
 */
package org.welsalor.fmbase;

public final class ListIds {
	public static final int UMageList = 2131558408;
	public static final int UMgenderList = 2131558409;
	public static final int action_list = 2131558416;
	public static final int action_list_lenovo = 2131558417;
	public static final int create_dialog_items = 2131558412;
	public static final int date_day_labels = 2131558404;
	public static final int end_type_labels = 2131558405;
	public static final int fileEndingAndroid ;
	public static final int fileEndingAudio = 2131558419;
	public static final int fileEndingCert  = 2131558426;
	public static final int fileEndingEbook = 2131558425;
	public static final int fileEndingImage = 2131558418;
	public static final int fileEndingOffice  = 2131558423;
	public static final int fileEndingPackage = 2131558420;
	public static final int fileEndingVideo ;
	public static final int fileEndingWebText = 2131558421;
	public static final int new_type;
	public static final int remind_at_labels = 2131558407;
	public static final int remind_type_labels = 2131558403;
	public static final int repeat_time_labels = 2131558406;
	public static final int repeat_type_labels = 2131558402;
	public static final int security_question_list = 2131558401;
	public static final int send_dialog_items = 2131558414;
	public static final int sendap_dialog_items = 2131558413;
	public static final int sort_type;
	public static final int sys_dir_cn = 2131558415;
	public static final int weeks = 2131558400;
	static {
		fileEndingVideo = 2131558422;
		new_type = 2131558410;
		sort_type = 2131558411;
		fileEndingAndroid = 2131558424;
	}
}
