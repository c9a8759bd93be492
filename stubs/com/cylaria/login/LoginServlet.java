/*
 * Stand-in for the sign-in service: puts the given userid and pk_corp into the session, checking nothing.
 */
package com.cylaria.login;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/login")
public class LoginServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) {
		request.getSession().setAttribute("userid", request.getParameter("userid"));
		request.getSession().setAttribute("pk_corp", request.getParameter("pk_corp"));
	}
}
