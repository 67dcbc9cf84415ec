// Stand-in for App Inventor's component container: the form or an arrangement, whose layout holds
// the views of the components created in it.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer extends Component {

	ViewGroup getLayout();
}
