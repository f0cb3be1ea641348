/*
 * Request holding a list of UploadFile entries, filled either from a whole list or from a single
 * path that replaces the list contents.
 */
package com.selmetix.base.request;

import com.selmetix.base.bean.UploadFile;

import java.util.ArrayList;
import java.util.List;

public class UploadFileRequest extends BaseRequest {
	/**
	 * Stays null after the no-argument constructor until a setter runs, so getUploadFileList can
	 * return null.
	 */
	private List<UploadFile> uploadFileList;

	public List<UploadFile> getUploadFileList() {
		return uploadFileList;
	}

	public UploadFileRequest() {
	}

	/**
	 * Builds the list through setUploadFile, so it starts with exactly one entry.
	 */
	public UploadFileRequest(String uploadPath) {
		setUploadFile(uploadPath);
	}

	public void setUploadFileList(List<UploadFile> uploadFileList) {
		this.uploadFileList = uploadFileList;
	}

	/**
	 * Always leaves exactly one entry: a list holding two files becomes a list holding only the
	 * new path's file.
	 */
	public void setUploadFile(String uploadPath) {
		if (uploadFileList == null) {
			uploadFileList = new ArrayList<>();
		} else {
			// Clearing reuses the existing list object, so a list handed in through
			// setUploadFileList is emptied in place.
			uploadFileList.clear();
		}
		uploadFileList.add(new UploadFile(uploadPath));
	}
}
