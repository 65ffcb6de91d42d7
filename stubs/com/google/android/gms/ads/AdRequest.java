// Stand-in for the ad service's AdRequest, which no registry serves: it only carries the targeting.
package com.google.android.gms.ads;

import java.util.Date;

public final class AdRequest {

	public static final int GENDER_MALE = 1;

	final int gender;
	final Date birthday;

	private AdRequest(Builder builder) {
		gender = builder.gender;
		birthday = builder.birthday;
	}

	public static final class Builder {
		private int gender;
		private Date birthday;

		public Builder setGender(int gender) {
			this.gender = gender;
			return this;
		}

		public Builder setBirthday(Date birthday) {
			this.birthday = birthday;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
